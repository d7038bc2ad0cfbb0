/*
 * Login form overlay that inflates its layout into itself and is wired to the hosting
 * MainActivity. Sign-in checks the email pattern and a minimum password length, then passes both
 * to MainActivity.performLogin. Tapping outside the inner frame hides the view, while taps on the
 * frame are absorbed. The register link opens a web view activity.
 */
package com.cyvilix.batmanminiaturegame.main.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.common.WalkiriaButton;
import com.cyvilix.batmanminiaturegame.main.MainActivity;
import com.cyvilix.batmanminiaturegame.webview.WebViewActivity;

public class LoginView extends LinearLayout {


    EditText password, email;
    RelativeLayout parentLayout;
    LinearLayout frameLayout;

    WalkiriaButton signInButton;
    TextView registerButton;

    public LoginView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoginView(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        // The cast requires the view to be built inside a MainActivity; any other context throws
        // ClassCastException during construction.
        MainActivity mainActivity = (MainActivity) context;
        inflate(getContext(), R.layout.login_view, this);

        registerButton = findViewById(R.id.register_button);
        password = findViewById(R.id.edit_text_password);
        email = findViewById(R.id.edit_text_login);
        signInButton = findViewById(R.id.sign_in);

        // Swallows clicks so they don't reach the parent layout and close the view
        frameLayout = findViewById(R.id.frame_layout);
        frameLayout.setOnClickListener(v -> {
        });
        parentLayout = findViewById(R.id.parent_layout);
        // Taps on the outer area close the form; only visibility changes, so typed text is kept.
        parentLayout.setOnClickListener(v -> hideLayout());

        registerButton.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("webViewURL", "https://store.example/en/my-account");
            context.startActivity(intent);
        });
        signInButton.setOnClickListener(v -> {
            // The email is checked first, and && short-circuits, so a bad email marks only the
            // email field and leaves the password unchecked.
            if (passesFilters(context))
                mainActivity.performLogin(email.getText().toString(), password.getText().toString());
        });
    }

    private boolean passesFilters(Context context) {
        return validateEmail(context) && validatePassword(context);
    }

    private boolean validatePassword(Context context) {
        // Requires at least four characters: "abc" fails and "abcd" passes. No other rule is
        // applied.
        boolean validPassword = password.getText().length() > 3;
        if (!validPassword) {
            password.setError(context.getString(R.string.password_not_valid));
        }
        return validPassword;
    }

    private boolean validateEmail(Context context) {
        // Empty text is rejected before the platform email pattern, which must match the whole
        // input.
        boolean validEmail = !TextUtils.isEmpty(email.getText()) && Patterns.EMAIL_ADDRESS.matcher(email.getText()).matches();
        if (!validEmail) {
            email.setError(context.getString(R.string.email_not_valid));
        }
        return validEmail;
    }

    private void hideLayout() {
        setVisibility(GONE);
    }

}
