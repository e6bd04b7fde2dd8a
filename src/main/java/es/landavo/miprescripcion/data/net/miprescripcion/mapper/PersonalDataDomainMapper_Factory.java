/*
 * Dagger factory for the dependency-free PersonalDataDomainMapper: create returns one shared
 * factory, and each get builds a fresh mapper.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import dagger.internal.Factory;

public final class PersonalDataDomainMapper_Factory implements Factory<PersonalDataDomainMapper> {
    @Override
    public PersonalDataDomainMapper get() {
        return newInstance();
    }

    public static PersonalDataDomainMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PersonalDataDomainMapper newInstance() {
        return new PersonalDataDomainMapper();
    }

    /**
     * Holder idiom: the shared factory is built lazily and thread-safely when create first touches
     * this class.
     */
    private static final class InstanceHolder {
        private static final PersonalDataDomainMapper_Factory INSTANCE = new PersonalDataDomainMapper_Factory();
    }
}
