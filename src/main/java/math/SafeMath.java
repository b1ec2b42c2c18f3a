package math;

public abstract class SafeMath {
    /**
     * Returns the sum of {@code a} and {@code b}, provided it does not overflow.
     *
     * @throws ArithmeticException if {@code a + b} overflows in signed {@code long} arithmetic.
     */
    public static final long addLongExact(long a, long b) {
        return Math.addExact(a, b);
    }

    /**
     * Returns the product of {@code a} and {@code b}, provided it does not overflow.
     *
     * @throws ArithmeticException if {@code a * b} overflows in signed {@code long} arithmetic.
     */
    public static final long multiplyLongExact(long a, long b) {
        return Math.multiplyExact(a, b);
    }

    /**
     * Returns the product of {@code a} and {@code b}, provided it does not overflow.
     *
     * @throws ArithmeticException if {@code a * b} overflows in signed {@code int} arithmetic.
     */
    public static final int multiplyIntExact(int a, int b) {
        return Math.multiplyExact(a, b);
    }
}
