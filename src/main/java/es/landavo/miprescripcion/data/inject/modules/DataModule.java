/*
 * Binds the data layer's interfaces to their implementations and builds the platform objects they
 * need: the login API, default shared preferences, one Room database, and a fingerprint manager
 * backed by an Android Keystore key. The four interface providers at the end only return
 * implementations the injector builds itself, mapping each interface type to its class. The
 * fingerprint path runs in a fixed order: build the key spec, get an AES generator from
 * AndroidKeyStore, load the key store and generate the key, then open a cipher on that key and
 * wrap it in a CryptoObject.
 */
package es.landavo.miprescripcion.data.inject.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.room.Room;

import dagger.Module;
import dagger.Provides;

import es.landavo.miprescripcion.data.database.MiPrescripcionDB;
import es.landavo.miprescripcion.data.error.NotificatorImpl;
import es.landavo.miprescripcion.data.function.PosologyUnitDecoderImpl;
import es.landavo.miprescripcion.data.manager.FingerPrintManagerImpl;
import es.landavo.miprescripcion.data.manager.SessionManagerImpl;
import es.landavo.miprescripcion.data.repository.LocalDataRepositoryImpl;
import es.landavo.miprescripcion.data.ws.LoginApiImpl;
import es.landavo.miprescripcion.domain.error.Notificator;
import es.landavo.miprescripcion.domain.function.PosologyUnitDecoder;
import es.landavo.miprescripcion.domain.manager.FingerPrintManager;
import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.ws.LoginApi;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Singleton;

/**
 * Module that provides class instances needed to inject in the final classes
 */

@Module
public class DataModule {

    /**
     * Has no scope annotation, so every request builds a new LoginApiImpl.
     */
    @Provides
    public LoginApi provideLoginApi(){
        return new LoginApiImpl();
    }

    /**
     * Reads the Application's default preference file, so all callers of this binding see the same
     * stored values.
     */
    @Provides
    public SharedPreferences provideSharedPreferences(Application application){
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    /**
     * Singleton scope keeps one Room database per component. The file name
     * "miprescripcion_database" must stay the same, or the data already stored will no longer be
     * opened.
     */
    @Provides
    @Singleton
    public MiPrescripcionDB provideDB(Context context) {
        return Room.databaseBuilder(context,
                MiPrescripcionDB.class, "miprescripcion_database").build();
    }

    /**
     * Key generation runs before the cipher is built, so a new "CipherKey" is generated on every
     * injection. If the key store or cipher could not be prepared, the manager receives a null CryptoObject.
     */
    @Provides
    public FingerPrintManager provideFingerPrintImp(Context context) {
        KeyGenParameterSpec keyGenParameterSpec = provideKeySpecs();
        KeyStore keyStore = provideKeyStore(keyGenParameterSpec, provideKeyGenerator(keyGenParameterSpec));
        // The cipher is built only after provideKeyStore has generated CipherKey, because
        // provideCipher looks that key up by its alias.
        Cipher cipher = keyStore != null ? provideCipher(keyStore) : null;
        FingerprintManager.CryptoObject cryptoObject = cipher != null ? new FingerprintManager.CryptoObject(cipher) : null;


        // The system fingerprint service is cast to FingerprintManager. The CryptoObject passed
        // along may be null.
        return new FingerPrintManagerImpl((FingerprintManager)context.getSystemService(Context.FINGERPRINT_SERVICE), cryptoObject);
    }

    /**
     * Returns null when the AES/CBC/PKCS7 transformation is unavailable. Key lookup or init
     * failures also return null.
     */
    private Cipher provideCipher(KeyStore keyStore) {
        Cipher cipher = null;
        try {
            // The transformation is assembled from KeyProperties constants as AES, CBC and PKCS7
            // padding. It must match the block mode and padding set in provideKeySpecs, or init
            // rejects the key.
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);

            // The alias must equal the one in provideKeySpecs. The password is passed as null.
            Key key = keyStore.getKey("CipherKey",
                    null);

            // ENCRYPT_MODE lets the provider choose the CBC IV. Each failure caught below is
            // logged and turns into a null cipher.
            cipher.init(Cipher.ENCRYPT_MODE, key);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            return null;
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
            return null;
        } catch (KeyStoreException e) {
            e.printStackTrace();
            return null;
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return null;
        }
        return cipher;
    }

    /**
     * If the AndroidKeyStore provider or the AES algorithm cannot be found, the exception is
     * logged and null is returned.
     */
    private KeyGenerator provideKeyGenerator(KeyGenParameterSpec keyGenParameterSpec) {

        KeyGenerator keyGenerator = null;
        try {
            keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        }

        return keyGenerator;
    }

    /**
     * Loads the AndroidKeyStore with a null parameter, then initialises the generator with the
     * spec and generates CipherKey inside that store. The returned store therefore already holds
     * the new key.
     */
    private KeyStore provideKeyStore(KeyGenParameterSpec keyGenParameterSpec, KeyGenerator keyGenerator) {
        KeyStore keyStore = null;
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyGenerator.init(keyGenParameterSpec);
            keyGenerator.generateKey();
            return keyStore;
        }
        catch (KeyStoreException exc) {
            // Unlike the other failures, which are logged and end in null, a KeyStoreException
            // aborts the injection with a RuntimeException.
            throw new RuntimeException("Failed to get an instance of KeyStore", exc);
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The key needs user authentication for every use; its block mode
     * and padding must match the cipher transformation.
     */
    private KeyGenParameterSpec provideKeySpecs() {
        KeyGenParameterSpec.Builder keyGenParameterSpec = new KeyGenParameterSpec.Builder(
                "CipherKey",
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setUserAuthenticationValidityDurationSeconds(-1)
                .setEncryptionPaddings(
                        KeyProperties.ENCRYPTION_PADDING_PKCS7
                );

        // setInvalidatedByBiometricEnrollment exists only from API 24 (N), hence the version
        // check. From that level on, enrolling a new fingerprint makes the key unusable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            keyGenParameterSpec.setInvalidatedByBiometricEnrollment(true);
        }
        return keyGenParameterSpec.build();
    }

    /**
     * Interface bindings: the injector constructs each implementation, and these methods only
     * return it as its interface type.
     */
    @Provides
    public Notificator provideErrorNotificator(NotificatorImpl notificator) {
        return notificator;
    }

    @Provides
    public SessionManager provideSessionManager(SessionManagerImpl sessionManager) {
        return sessionManager;
    }

    @Provides
    public LocalDataRepository provideLocalDataRepository(LocalDataRepositoryImpl localDataRepository) {
        return localDataRepository;
    }

    @Provides
    public PosologyUnitDecoder providePosologyDecoder(PosologyUnitDecoderImpl posologyUnitDecoder) {
        return posologyUnitDecoder;
    }
}
