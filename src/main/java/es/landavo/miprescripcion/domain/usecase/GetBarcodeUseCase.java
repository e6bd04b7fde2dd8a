/*
 * Starts a barcode scan on each subscription and emits true once scanBarcode returns, then
 * completes.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.service.ScanService;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class GetBarcodeUseCase extends UseCase {

    ScanService mScanService;

    @Inject
    protected GetBarcodeUseCase(ScanService scanService, Scheduler executorScheduler, Scheduler postExecutionScheduler) {
        super(executorScheduler, postExecutionScheduler);
        this.mScanService = scanService;

    }

    @Override
    protected Observable buildObservable() {

        return Observable.create(e -> {
            // Runs per subscription, not when the observable is built; an exception thrown here
            // reaches onError through Observable.create, and true means only that the call
            // returned.
            mScanService.scanBarcode();
            e.onNext(true);
            e.onComplete();
        });
    }
}
