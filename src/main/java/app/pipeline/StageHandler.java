/*
 * Contract for wrapping engine stages, supplying execution contexts, and flushing.
 */
package app.pipeline;

import engine.ExecutionContext;
import engine.Stage;

public interface StageHandler {
  Stage wrap(Stage stage);

  ExecutionContext createContext();

  void flush();
}
