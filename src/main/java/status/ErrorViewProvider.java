package status;

/**
 * What a list page shows in place of its list when loading fails (BaseMvvmFragment holds one and
 * subclasses show or hide their error view); it asks nothing of its implementations.
 */
public interface ErrorViewProvider {
}
