/*
 * Unchecked exception that has only the implicit no-argument constructor, so it is created without
 * a message or cause.
 */
package socket.error;

public class SocketClosedRuntimeException extends RuntimeException {

  //
  //  NO CONSTRUCTOR
  //

  private static final long serialVersionUID = -785314021592982715L;

}
