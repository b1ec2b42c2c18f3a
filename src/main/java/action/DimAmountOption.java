package action;

/** Background dim amounts for dialogs (BaseDialog.Builder.setBackgroundDimAmount). */
public final class DimAmountOption {

    /** A dark backdrop that keeps the dialog clearly in front. */
    public static final float DIM_AMOUNT_HEAVY = 0.8f;

    private DimAmountOption() {
    }
}
