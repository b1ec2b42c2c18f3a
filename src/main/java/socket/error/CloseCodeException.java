package socket.error;

/**
 * Checked exception that pairs a failure with an integer close code. Subclasses fix the code, so a
 * handler can read getCloseCode() without knowing the subclass.
 */
public class CloseCodeException extends Exception {

  /**
   * Stored exactly as given, with no range check, so any int including negatives is kept.
   */
  private final int closecode;

  //
  //  GETTER
  //

  public int getCloseCode() {
    return this.closecode;
  }


  //
  //  CONSTRUCTOR
  //

  /**
   * Creates a new CloseCodeException with an empty exception message.
   *
   * @param closecode  a close code.
   */
  public CloseCodeException(int closecode) {
    super();
    this.closecode = closecode;
  }


  /**
   * Creates a new CloseCodeException with the specified message.
   *
   * @param closecode  a close code.
   * @param message  the detail message string.
   */
  public CloseCodeException(int closecode, String message) {
    super(message);
    this.closecode = closecode;
  }


  /**
   * Creates a new CloseCodeException with the specified cause. If
   * cause is not {@code null} the message is adopted from the specified
   * cause.
   *
   * @param closecode  a close code.
   * @param cause  the cause of this exception or {@code null}.
   */
  public CloseCodeException(int closecode, Throwable cause) {
    super(cause);
    this.closecode = closecode;
  }


  /**
   * Creates a new CloseCodeException with the specified message and cause.
   *
   * @param closecode  a close code.
   * @param message  the detail message string.
   * @param cause  the cause of this exception or {@code null}.
   */
  public CloseCodeException(int closecode, String message, Throwable cause) {
    super(message, cause);
    this.closecode = closecode;
  }


  private static final long serialVersionUID = 3731842424390998726L;

}
