package socket.error;

/**
 * Every constructor here passes close code 1002.
 */
public class ProtocolErrorException extends CloseCodeException {

  //
  //  CONSTRUCTOR
  //

  /**
   * Creates a new ProtocolErrorException with an empty exception message.
   */
  public ProtocolErrorException() {
    // ProtocolViolationException uses the same code, so a handler that switches on getCloseCode()
    // cannot tell the two apart; catch by type for that.
    super(1002);
  }


  /**
   * Creates a new ProtocolErrorException with the specified message.
   *
   * @param message  the detail message string.
   */
  public ProtocolErrorException(String message) {
    super(1002, message);
  }


  /**
   * Creates a new ProtocolErrorException with the specified cause. If
   * cause is not {@code null} the message is adopted from the specified
   * cause.
   *
   * @param cause  the cause of this exception or {@code null}.
   */
  public ProtocolErrorException(Throwable cause) {
    super(1002, cause);
  }


  /**
   * Creates a new ProtocolErrorException with the specified message and cause.
   *
   * @param message  the detail message string.
   * @param cause  the cause of this exception or {@code null}.
   */
  public ProtocolErrorException(String message, Throwable cause) {
    super(1002, message, cause);
  }


  private static final long serialVersionUID = -9016496369828887591L;

}
