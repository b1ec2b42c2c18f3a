package socket.error;

/**
 * Unchecked counterpart of SizeHintException, for call paths where a checked exception cannot be
 * declared.
 */
public class RuntimeSizeHintException extends RuntimeException {

  private final int preferredSize;

  /**
   * Creates a new RuntimeSizeHintException that indicates the
   * specified {@code size} to be a more suitable size hint.
   *
   * @param preferredSize  the preferred size.
   */
  public RuntimeSizeHintException(int preferredSize) {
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


  /**
   * Creates a new empty RuntimeSizeHintException.
   */
  public RuntimeSizeHintException() {
    // An empty instance reports a preferred size of zero.
    this(0);
  }


  private static final long serialVersionUID = 7906596804233893092L;

}
