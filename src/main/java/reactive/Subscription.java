package reactive;

/**
 * 订阅者与发布者之间的订阅关系
 */
public interface Subscription {

    /**
     * 向发布者请求元素
     *
     * @param n 请求的数量
     */
    void request(long n);

    /**
     * 取消订阅
     */
    void cancel();
}
