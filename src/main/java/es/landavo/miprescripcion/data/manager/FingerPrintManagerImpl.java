/*
 * Wraps Android fingerprint authentication as an RxJava stream of FingerPrintResponseModelDomain
 * states. startListening first runs an availability check that errors when hardware or enrolled
 * fingerprints are missing, then on subscription starts authenticate, whose callbacks
 * FingerPrintListener turns into onNext, onError or onComplete. The cancellation signal,
 * self-cancel flag and callback fields hold the state of the latest subscription and are replaced
 * each time one starts. Disposing the stream calls cancelListening, which marks the cancel as
 * self-initiated before cancelling so the resulting error callback is dropped.
 */
package es.landavo.miprescripcion.data.manager;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import es.landavo.miprescripcion.domain.exceptions.FingerPrintException;
import es.landavo.miprescripcion.domain.manager.FingerPrintManager;
import es.landavo.miprescripcion.domain.model.FingerPrintResponseModelDomain;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class FingerPrintManagerImpl implements FingerPrintManager {

  private final FingerprintManager mFingerprintManager;
  private final FingerprintManager.CryptoObject mCryptoObject;

  private CancellationSignal mCancellationSignal;
  private boolean mSelfCancelled;
  private FingerprintManager.AuthenticationCallback mFingerPrintCallback;

  public FingerPrintManagerImpl(FingerprintManager fingerprintManager,
      FingerprintManager.CryptoObject cryptoObject) {
    mFingerprintManager = fingerprintManager;
    mCryptoObject = cryptoObject;
  }

  @Override
  public Observable startListening() {
    // andThen subscribes to the fingerprint observable only after the check completes, so a failed
    // check ends the stream with FingerPrintException and authenticate is never called.
    return this.isFingerprintAuthAvailable()
        .andThen(createFingerPrintObservable(mCryptoObject))
        .doOnDispose(() -> cancelListening());
  }

  private Observable createFingerPrintObservable(FingerprintManager.CryptoObject cryptoObject) {
    return Observable.create(emitter -> {
      // A fresh signal is created for each subscriber, since cancelListening cancels and drops the
      // previous one.
      mCancellationSignal = new CancellationSignal();
      mSelfCancelled = false;
      mFingerPrintCallback = new FingerPrintListener(emitter);
      if (mFingerprintManager.hasEnrolledFingerprints()) {
        // With a null crypto object no authentication starts and the stream emits nothing until
        // disposed.
        if (cryptoObject != null){
          mFingerprintManager.authenticate(cryptoObject, mCancellationSignal, 0 , mFingerPrintCallback, null);
        }
      }
    });
  }

  private void cancelListening() {
    // The null check and the reset below make repeated disposal a no-op.
    if (mCancellationSignal != null) {
      mSelfCancelled = true;
      mCancellationSignal.cancel();
      mCancellationSignal = null;
    }
  }

  private Completable isFingerprintAuthAvailable() {
    return Completable.create(emitter -> {
      if (mFingerprintManager.isHardwareDetected() && mFingerprintManager.hasEnrolledFingerprints()) {
        emitter.onComplete();
      } else {
        emitter.onError(new FingerPrintException(4, "Finger print not available"));
      }
    });
  }

  private class FingerPrintListener extends FingerprintManager.AuthenticationCallback {

    private final ObservableEmitter mEmitter;

    public FingerPrintListener(ObservableEmitter emitter) {
      mEmitter = emitter;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
      super.onAuthenticationError(errMsgId, errString);
      // A cancellation triggered by disposing has no subscriber left to receive the error
      if (!mSelfCancelled) {
        mEmitter.onError(new FingerPrintException(errMsgId, errString.toString()));
      }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
      super.onAuthenticationHelp(helpMsgId, helpString);
      // Help and failed attempts emit without terminating, so the sensor keeps listening for
      // another try.
      mEmitter.onNext(new FingerPrintResponseModelDomain(FingerPrintResponseModelDomain.States.HELP));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
      super.onAuthenticationSucceeded(result);
      // SUCCESS is the only state followed by completion, which ends the stream.
      mEmitter.onNext(new FingerPrintResponseModelDomain(FingerPrintResponseModelDomain.States.SUCCESS));
      mEmitter.onComplete();
    }

    @Override
    public void onAuthenticationFailed() {
      super.onAuthenticationFailed();
      mEmitter.onNext(new FingerPrintResponseModelDomain(FingerPrintResponseModelDomain.States.FAILED));
    }

  }
}
