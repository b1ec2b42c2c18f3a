/*
 * Abstract Thread subclass that declares no members of its own.
 */
package threads;

public abstract class WorkerThread extends Thread {
}
