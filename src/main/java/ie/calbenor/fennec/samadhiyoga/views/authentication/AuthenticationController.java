/*
 * Turns login clicks received on the event bus into login calls on the sync helper, then posts a
 * success or error event back on the same bus. Event classes for registration and recovery results
 * are declared alongside, but only login events are posted here.
 */
package ie.calbenor.fennec.samadhiyoga.views.authentication;

import com.squareup.otto.Subscribe;

import ie.calbenor.fennec.samadhiyoga.Core;
import ie.calbenor.fennec.samadhiyoga.models.User;
import ie.calbenor.fennec.samadhiyoga.utis.SyncCallback;
import ie.calbenor.fennec.samadhiyoga.views.authentication.fragments.Login;

import javax.inject.Inject;

import retrofit.RetrofitError;

public class AuthenticationController {

	/**
	 * Supplies both the bus and the sync helper that onLogin uses.
	 */
	Core core;

	@Inject
	public AuthenticationController(Core core) {
		this.core = core;
		// Registering here means every constructed instance receives bus events at once; without
		// it onLogin would never run.
		core.bus.register(this);
	}


	public static class LoginSuccessEvent {}
	public static class LoginErrorEvent {
		public String message;
		public LoginErrorEvent(String message) {this.message = message;}
	}

	public static class RegistrationSuccessEvent {
		public User user;
		public RegistrationSuccessEvent(User user) {this.user = user;}
	}
	public static class RegistrationErrorEvent {
		public String message;
		public RegistrationErrorEvent(String message) {this.message = message;}
	}

	public static class RecoverSuccessEvent {
		public String message;
		public RecoverSuccessEvent(String message) {this.message = message;}
	}
	public static class RecoverErrorEvent {
		public String message;
		public RecoverErrorEvent(String message) {this.message = message;}
	}


	/**** Login Screen ****/
	@Subscribe
	public void onLogin(Login.LoginClickEvent event) {
		core.syncHelper.loginUser(event.method, event.credential, event.password, new SyncCallback<User>() {
			@Override
			public void onFinishSync(User user) {
				// The event carries no user, so subscribers only learn that login finished.
				core.bus.post(new LoginSuccessEvent());
			}

			@Override
			public void onError(RetrofitError error) {
				// Subscribers receive only the Retrofit error's message text.
				core.bus.post(new LoginErrorEvent(error.getMessage()));
			}
		});
	}






}
