package reactive;

/**
 * Convenience interface that extends both the publisher and the
 * subscriber interfaces.
 *
 * @param <T> the subscribed item type
 * @param <R> the published item type
 *
 */
public interface Processor<T, R> extends Publisher<R>, Subscriber<T> {
}
