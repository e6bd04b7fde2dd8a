/*
 * Offers only a static newInstance that builds RemoveRegisterOctopushDeviceUseCase from a
 * preference repository and the subscribe and observe schedulers, in that order.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Scheduler;

public abstract class RemoveRegisterOctopushDeviceUseCase_Factory implements Factory<RemoveRegisterOctopushDeviceUseCase> {
  public static RemoveRegisterOctopushDeviceUseCase newInstance(PreferenceRepository preferenceRepository, Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new RemoveRegisterOctopushDeviceUseCase(preferenceRepository, subscribeScheduler, observeScheduler);
  }
}
