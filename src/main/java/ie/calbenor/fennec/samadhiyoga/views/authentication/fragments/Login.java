/*
 * Fragment that inflates the login layout and wires its button. The text fields are captured once,
 * but their contents are read only when the button is tapped, so the event carries what was typed
 * at that moment.
 */
package ie.calbenor.fennec.samadhiyoga.views.authentication.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import ie.calbenor.fennec.samadhiyoga.Core;
import ie.calbenor.fennec.samadhiyoga.R;

/**
 * Credential and password; the button posts them on the bus.
 */
public class Login extends Fragment {

    /**
     * Carries the login method and what the user typed.
     */
    public static class LoginClickEvent {
        public String method;
        public String credential;
        public String password;

        public LoginClickEvent(String method, String credential, String password) {
            this.method = method;
            this.credential = credential;
            this.password = password;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login, container, false);
        // Final so that the click listener can read the fields later.
        final EditText credential = (EditText) view.findViewById(R.id.credential);
        final EditText password = (EditText) view.findViewById(R.id.password);
        view.findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                // Posted on the shared bus through Core.instance because the fragment holds no
                // reference to the app; the method is fixed to "email".
                Core.instance.bus.post(new LoginClickEvent("email", credential.getText().toString(),
                        password.getText().toString()));
            }
        });
        return view;
    }
}
