package socket.error;

/**
 * Checked signal that carries only a size. It has no message or cause, so callers read
 * getPreferredSize() instead.
 */
public class SizeHintException extends Exception {

  private final int preferredSize;

  /**
   * Creates a new SizeHintException that indicates the
   * specified {@code size} to be a more suitable size hint.
   *
   * @param preferredSize  the preferred size.
   */
  public SizeHintException(int preferredSize) {
    super();
    this.preferredSize = preferredSize;
  }


  /**
   * Returns the preferred size that has been stored when
   * this instance was created.
   *
   * @return  a more suitable or preferred size value.
   */
  public int getPreferredSize() {
    return this.preferredSize;
  }


  private static final long serialVersionUID = 7330519489840500997L;

}
