/*
 * Base for the use cases: subclasses supply buildObservable, and observable() subscribes it on
 * scheduler and delivers results on postExecutionScheduler. execute records each subscription in a
 * shared set. getSubscription wraps the whole set in a new CompositeDisposable, so unsubscribe
 * disposes every subscription this instance has started.
 */
package es.landavo.miprescripcion.domain.usecase;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.Set;

public abstract class UseCase<T> {

	protected Set subscriptions = new HashSet();
	protected final Scheduler scheduler;
	protected final Scheduler postExecutionScheduler;

	protected UseCase(Scheduler scheduler, Scheduler postExecutionScheduler) {
		this.scheduler = scheduler;
		this.postExecutionScheduler = postExecutionScheduler;
	}

	public Disposable execute(Observer observer) {
		// subscribeWith returns the observer it was given, so this cast only succeeds when the
		// observer is also a Disposable, such as a DisposableObserver.
		Disposable subscription = (Disposable) observable().subscribeWith(observer);
		subscriptions.add(subscription);
		return this.getSubscription();
	}

	public void unsubscribe() {
		this.getSubscription().dispose();
	}

	public Disposable getSubscription() {
		return new CompositeDisposable(
				(Disposable[]) subscriptions.toArray(new Disposable[subscriptions.size()]));
	}

	public Observable<T> observable()
	{
		return buildObservable().subscribeOn(scheduler).observeOn(postExecutionScheduler);
	}


	protected abstract Observable<T> buildObservable();
}
