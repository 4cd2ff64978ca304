package loader;

/**
 * A {@link Loader} parameterized by a loader type of its own kind.
 */
public interface ChainableLoader<A extends ChainableLoader<?>> extends Loader {
}
