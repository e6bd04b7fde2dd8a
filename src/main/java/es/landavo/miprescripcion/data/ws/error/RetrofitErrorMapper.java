/*
 * Implements ErrorMapper around a Retrofit Converter that is passed in at construction and kept in
 * a final field.
 */
package es.landavo.miprescripcion.data.ws.error;

import es.landavo.miprescripcion.domain.error.ErrorMapper;

import retrofit2.Converter;

public class RetrofitErrorMapper implements ErrorMapper {

    private final Converter errorConverter;

    public RetrofitErrorMapper(Converter errorConverter) {
        this.errorConverter = errorConverter;
    }
}
