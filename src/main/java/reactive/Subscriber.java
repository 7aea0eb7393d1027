package reactive;

/**
 * 订阅者实现的接口
 *
 * @param <T> 订阅的类型
 */
public interface Subscriber<T> {

    /**
     * 订阅开始的时候回调
     *
     * @param subscription 订阅
     */
    void onSubscribe(Subscription subscription);

    /**
     * 当订阅到元素的时候回调
     *
     * @param item 订阅的元素
     */
    void onNext(T item);

    /**
     * 发生错误的时候回调
     *
     * @param throwable 异常
     */
    void onError(Throwable throwable);

    /**
     * 结束订阅的时候回调
     */
    void onComplete();
}
