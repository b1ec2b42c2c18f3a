package socket.error;

/**
 * Unchecked wrapper for socket failures. Unlike CloseCodeException it carries no close code, so
 * code that maps errors to close codes must choose one itself.
 */
public class SocketRuntimeException extends RuntimeException {

  /**
   * Creates a new SocketRuntimeException with the specified message.
   *
   * @param message  the detail message string.
   */
  public SocketRuntimeException(String message) {
    super(message);
  }


  /**
   * Creates a new SocketRuntimeException with the specified cause. If
   * cause is not {@code null} the message is adopted from the specified
   * cause.
   *
   * @param cause  the cause of this exception or {@code null}.
   */
  public SocketRuntimeException(Throwable cause) {
    super(cause);
  }


  /**
   * Creates a new SocketRuntimeException with the specified message and cause.
   *
   * @param message  the detail message string.
   * @param cause  the cause of this exception or {@code null}.
   */
  public SocketRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }


  private static final long serialVersionUID = -6468967874576651628L;

}
