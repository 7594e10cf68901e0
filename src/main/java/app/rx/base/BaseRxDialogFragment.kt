/*
 * Base for dialog fragments that own Rx subscriptions. It implements SubscriptionContainer by
 * forwarding each call to one SubscriptionManager, keeps subscriptions there for the fragment's
 * whole life, and releases them through clearDisposables() after onDestroy. Subclasses release
 * their view resources in onClearResources(), which runs on every stop.
 */
package app.rx.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.rx.core.SubscriptionContainer
import app.rx.core.SubscriptionManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseRxDialogFragment : DialogFragment(), SubscriptionContainer {

    private val disposables = SubscriptionManager()


    /**
     * Called on every onStop and, in the shown subclasses, again from onDestroyView, so it must
     * tolerate repeated calls.
     */
    protected abstract fun onClearResources()


    /**
     * Throws if the fragment is detached or its host is not an AppCompatActivity.
     */
    protected fun getAppCompatActivity(): AppCompatActivity = activity as AppCompatActivity

    protected open fun clearDisposables(): Unit = disposables.clear()

    /**
     * Returns its argument so a subscribe chain can be wrapped in place.
     */
    override fun replace(subscriptionTag: String, disposable: Disposable): Disposable {
        disposables.replace(subscriptionTag, disposable)
        return disposable
    }

    override fun getCompositeDisposable(): CompositeDisposable {
        return disposables.compositeDisposable
    }

    override fun connect(disposable: Disposable) = disposables.connect(disposable)

    /**
     * Takes no tag, unlike replace(), and likewise returns its argument.
     */
    override fun add(disposable: Disposable): Disposable {
        disposables.add(disposable)
        return disposable
    }

    override fun getSubscriptions(): Map<String, Disposable> {
        return disposables.subscriptions
    }


    override fun onDestroy() {
        super.onDestroy()
        // Subclasses that override clearDisposables() are reached here, after the base teardown.
        clearDisposables()
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so anything released here must be rebuilt on restart; subscriptions
        // are kept until onDestroy.
        onClearResources()
    }

}
