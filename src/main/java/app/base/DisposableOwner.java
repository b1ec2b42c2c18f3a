package app.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 提供了Disposable管理
 */
public interface DisposableOwner {

    /**
     * CompositeDisposable用于管理多个Disposable
     */
    CompositeDisposable disposables = new CompositeDisposable();

    // ========== Disposable管理方法 ==========

    /**
     * 添加一个Disposable到容器中
     *
     * @param disposable 要添加的Disposable对象
     */
    default void addDisposable(Disposable disposable) {
        // disposables is an interface field and therefore static, so every implementer shares one
        // container.
        disposables.add(disposable);
    }

    /**
     * 清除所有已添加的Disposable
     * 立即取消所有订阅并清空容器
     */
    default void clearDisposable() {
        // clear() disposes everything added by any implementer, and the container stays usable
        // afterwards.
        disposables.clear();
    }

    /**
     * 移除一个指定的Disposable
     * 从容器中移除 并取消订阅
     *
     * @param disposable 要移除的Disposable对象
     */
    default void removeDisposable(Disposable disposable) {
        disposables.remove(disposable);
    }
}
