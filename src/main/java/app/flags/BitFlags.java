package app.flags;

/**
 * Helpers for single bit arithmetic operations.
 */
public abstract class BitFlags {

    /**
     * check if any bit of the mask is set in the input integer
     * if such a bit is set, the method returns true; otherwise, it returns false
     *
     * @param value An integer representing the input number.
     * @param mask An integer mask of the bits to be checked.
     * @return A boolean value indicating whether any bit of the mask is set in the input integer.
     */
    public static boolean hasFlag(int value, int mask) {
        // True if any mask bit is set, not all of them: value 0b0101 with mask 0b0011 gives
        // 0b0001, so true. A zero mask always gives false.
        return (value & mask) != 0;
    }

    /**
     * check if the least significant bit (1st bit) is set in the input integer
     *
     * @param value An integer representing the input number.
     * @return A boolean value indicating whether the least significant bit (0x0001) is set in the input integer.
     */
    public static boolean isLowBitSet(int value) {
        // True for every odd value, negative ones included.
        return hasFlag(value, 0x0001);
    }
}
