package socket.error;

/**
 * Every constructor passes close code 1002, the same as ProtocolErrorException. The two differ
 * only by type, so telling them apart requires catching this class.
 */
public class ProtocolViolationException extends CloseCodeException {

  //
  //  CONSTRUCTOR
  //

  /**
   * Creates a new ProtocolViolationException with an empty
   * exception message.
   */
  public ProtocolViolationException() {
    super(1002);
  }


  /**
   * Creates a new ProtocolViolationException with the specified
   * message and cause.
   *
   * @param message  the detail message string.
   * @param cause  the cause of this exception or {@code null}.
   */
  public ProtocolViolationException(String message, Throwable cause) {
    super(1002, message, cause);
  }


  /**
   * Creates a new ProtocolViolationException with the specified message.
   *
   * @param message  the detail message string.
   */
  public ProtocolViolationException(String message) {
    super(1002, message);
  }


  /**
   * Creates a new ProtocolViolationException with the specified cause. If
   * cause is not {@code null} the message is adopted from the specified
   * cause.
   *
   * @param cause  the cause of this exception or {@code null}.
   */
  public ProtocolViolationException(Throwable cause) {
    super(1002, cause);
  }


  private static final long serialVersionUID = -1426533877490484964L;

}
