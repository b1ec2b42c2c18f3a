package action;

/**
 * Marks a screen part that starts activities (BaseFragment, through its attached activity); the
 * callers use no member of it.
 */
public interface ActivityStarter {
}
