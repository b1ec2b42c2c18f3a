package app.logging;

@SuppressWarnings({"unused"})
public abstract class Logger {

    // Both methods have empty bodies, so every message is discarded.
    public static void logInfo(String message){
    }

    public static void logError(String message){
    }
}
