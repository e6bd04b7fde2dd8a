/*
 * Static creation helper that passes the scan service and both schedulers to the protected
 * GetBarcodeUseCase constructor, reachable from this package.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.service.ScanService;

import io.reactivex.Scheduler;

public abstract class GetBarcodeUseCase_Factory implements Factory {

    public static GetBarcodeUseCase newInstance(ScanService scanService,
                                                Scheduler executorScheduler,
                                                Scheduler postExecutionScheduler) {
        return new GetBarcodeUseCase(scanService, executorScheduler, postExecutionScheduler);
    }
}
