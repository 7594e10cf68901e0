/*
 * Forwards every SubscriptionContainer call to one private SubscriptionManager, so subclasses
 * register RxJava disposables by tag or directly; stopping runs the subclass cleanup hook,
 * destroying clears the manager.
 */
package app.rx.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.rx.core.SubscriptionContainer
import app.rx.core.SubscriptionManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseRxFragment : Fragment(), SubscriptionContainer {

    private val disposables = SubscriptionManager()


    protected abstract fun onClearResources()


    /**
     * Unchecked cast, so it throws while detached (null activity) or under a non-AppCompat host.
     */
    protected fun getAppCompatActivity(): AppCompatActivity = activity as AppCompatActivity

    protected open fun clearDisposables(): Unit = disposables.clear()

    /**
     * Returns the given disposable so callers can keep a reference in one expression.
     */
    override fun replace(subscriptionTag: String, disposable: Disposable): Disposable {
        disposables.replace(subscriptionTag, disposable)
        return disposable
    }

    override fun getCompositeDisposable(): CompositeDisposable {
        return disposables.compositeDisposable
    }

    override fun connect(disposable: Disposable) = disposables.connect(disposable)

    override fun add(disposable: Disposable): Disposable {
        disposables.add(disposable)
        return disposable
    }

    override fun getSubscriptions(): Map<String, Disposable> {
        return disposables.subscriptions
    }


    override fun onDestroy() {
        super.onDestroy()
        clearDisposables()
    }

    /**
     * Subscriptions survive stop; only onDestroy clears them.
     */
    override fun onStop() {
        super.onStop()
        onClearResources()
    }

}
