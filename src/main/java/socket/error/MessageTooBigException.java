package socket.error;

/**
 * Always carries close code 1009, together with the size limit that was exceeded.
 */
public class MessageTooBigException extends CloseCodeException {

  private final int limit;

  //
  //  GETTER
  //

  public int getLimit() {
    return this.limit;
  }


  //
  //  CONSTRUCTOR
  //

  /**
   * Creates a new MessageTooBigException with the specified limit.
   *
   * @param limit  the message limit.
   */
  public MessageTooBigException(int limit) {
    super(1009);
    this.limit = limit;
  }


  /**
   * Creates a new MessageTooBigException with the specified message and limit.
   *
   * @param message  the detail message string.
   * @param limit  the message limit.
   */
  public MessageTooBigException(String message, int limit) {
    super(1009, message);
    this.limit = limit;
  }


  /**
   * Creates a new MessageTooBigException with the specified message.
   *
   * @param message  the detail message string.
   */
  public MessageTooBigException(String message) {
    // When no limit is known, Integer.MAX_VALUE is stored. Check for that value before reporting
    // it as a real limit.
    this(message, Integer.MAX_VALUE);
  }


  /**
   * Creates a new MessageTooBigException with an empty exception message.
   */
  public MessageTooBigException() {
    this(Integer.MAX_VALUE);
  }


  private static final long serialVersionUID = 6908339749836826785L;

}
