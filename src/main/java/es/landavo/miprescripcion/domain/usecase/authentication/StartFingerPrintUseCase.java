/*
 * Runs the fingerprint manager's startListening stream on the worker scheduler and delivers its
 * events on the post-execution scheduler. No parameters are needed before execute.
 */
package es.landavo.miprescripcion.domain.usecase.authentication;

import es.landavo.miprescripcion.domain.manager.FingerPrintManager;
import es.landavo.miprescripcion.domain.usecase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class StartFingerPrintUseCase extends UseCase {

	private final FingerPrintManager mFingerPrintManager;

	protected StartFingerPrintUseCase(FingerPrintManager fingerPrintManager, Scheduler scheduler, Scheduler postExecutionScheduler) {
		super(scheduler, postExecutionScheduler);
		mFingerPrintManager = fingerPrintManager;
	}

	@Override
	protected Observable buildObservable() {
		return mFingerPrintManager.startListening();
	}
}
