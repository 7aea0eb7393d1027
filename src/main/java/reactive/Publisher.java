package reactive;

/**
 * 发布者需要实现的接口，用于添加订阅者
 *
 * @param <T> 订阅的类型
 */
public interface Publisher<T> {

    /**
     * 添加一个订阅者
     *
     * @param subscriber 订阅者
     */
    void subscribe(Subscriber<? super T> subscriber);
}
