/*
 * Dependency-free Dagger factory: create hands out one shared factory, and get or newInstance
 * return a new PosologyRealDomainMapper on every call.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import dagger.internal.Factory;

public final class PosologyRealDomainMapper_Factory implements Factory<PosologyRealDomainMapper> {
    @Override
    public PosologyRealDomainMapper get() {
        return newInstance();
    }

    public static PosologyRealDomainMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PosologyRealDomainMapper newInstance() {
        return new PosologyRealDomainMapper();
    }

    /**
     * Loaded on the first call to create, so the single factory is built lazily, and class
     * initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final PosologyRealDomainMapper_Factory INSTANCE = new PosologyRealDomainMapper_Factory();
    }
}
