package app.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 提供了Disposable管理
 */
public interface DisposableOwner {

    /**
     * 每个实现者各自的CompositeDisposable
     */
    Map<DisposableOwner, CompositeDisposable> ownerDisposables =
            Collections.synchronizedMap(new WeakHashMap<DisposableOwner, CompositeDisposable>());

    // ========== Disposable管理方法 ==========

    /**
     * 添加一个Disposable到容器中
     *
     * @param disposable 要添加的Disposable对象
     */
    default void addDisposable(Disposable disposable) {
        // Each implementer gets its own container, looked up by the implementing instance.
        CompositeDisposable container;
        synchronized (ownerDisposables) {
            container = ownerDisposables.get(this);
            if (container == null) {
                container = new CompositeDisposable();
                ownerDisposables.put(this, container);
            }
        }
        container.add(disposable);
    }

    /**
     * 清除所有已添加的Disposable
     * 立即取消所有订阅并清空容器
     */
    default void clearDisposable() {
        // clear() disposes everything added by this implementer, and the container stays usable
        // afterwards.
        CompositeDisposable container = ownerDisposables.get(this);
        if (container != null) {
            container.clear();
        }
    }

    /**
     * 移除一个指定的Disposable
     * 从容器中移除 并取消订阅
     *
     * @param disposable 要移除的Disposable对象
     */
    default void removeDisposable(Disposable disposable) {
        CompositeDisposable container = ownerDisposables.get(this);
        if (container != null) {
            container.remove(disposable);
        }
    }
}
