/*
 * Holds a SharedPreferences store and a Gson instance, both supplied through its injectable
 * constructor, as the UserRepository implementation; the class body declares no further members.
 */
package es.landavo.miprescripcion.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Inject;

import es.landavo.miprescripcion.domain.repository.UserRepository;

public class UserRepositoryImpl implements UserRepository {

    private final SharedPreferences sharedPreferences;

    private final Gson gson;

    @Inject
    public UserRepositoryImpl(SharedPreferences sharedPreferences, Gson gson) {
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }
}
