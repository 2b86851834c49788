/*
 * Renders the login form as a stateless composable: the caller owns the email, password and
 * visibility holders and the observed login state, and this function only reads and writes them.
 * Each keystroke writes straight into the caller's MutableState, so the next recomposition redraws
 * the field with the new text. The keyboard Done action and the button both pass the current email
 * and password to LoginViewModel.onLoginClick. That call updates the view model's state flow, and
 * the button learns from it whether a login is in progress.
 */
package login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.employee.ui.ActionButton
import app.employee.ui.ButtonVariant
import app.theme.ColorPalette

@Composable
fun LoginScreen(
    padding: PaddingValues,
    email: MutableState<String>,
    viewModel: LoginViewModel,
    password: MutableState<String>,
    passwordVisible: MutableState<Boolean>,
    uiState: State<LoginState>
) {
    // Applies the caller's padding once, outside the scrolling column, so the scroll area itself
    // starts inside those insets.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
    ) {
        // imePadding comes after verticalScroll, so the keyboard's height is added inside the
        // scrollable content, letting the lower fields and button be scrolled above the keyboard.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .imePadding()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is split into two Text calls in a Row so the "+" can take the accent color
            // while sharing the same 40sp displayLarge style.
            Row {
                Text(
                    "Vuelve",
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.displayLarge.copy(fontSize = 40.sp)
                )
                Text(
                    "+",
                    color = ColorPalette.Accent,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.displayLarge.copy(fontSize = 40.sp)
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                "Programa de Lealtad",
                color = Color.White.copy(alpha = 0.6f),
                style = MaterialTheme.typography.bodyLarge
            )

            Spacer(modifier = Modifier.height(48.dp))

            // One color set is shared by both fields so they look identical: focused parts use
            // Primary, while unfocused ones are white at reduced alpha (0.9 text, 0.5 icons and
            // labels, 0.2 border).
            val fieldColors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color.White,
                unfocusedTextColor = Color.White.copy(alpha = 0.9f),
                cursorColor = ColorPalette.Primary,
                focusedBorderColor = ColorPalette.Primary,
                unfocusedBorderColor = Color.White.copy(alpha = 0.2f),
                focusedLeadingIconColor = ColorPalette.Primary,
                unfocusedLeadingIconColor = Color.White.copy(alpha = 0.5f),
                focusedTrailingIconColor = ColorPalette.Primary,
                unfocusedTrailingIconColor = Color.White.copy(alpha = 0.5f),
                focusedLabelColor = ColorPalette.Primary,
                unfocusedLabelColor = Color.White.copy(alpha = 0.5f)
            )

            // clip precedes background so the SurfaceDark fill gets the 20dp rounded corners, and
            // padding follows background so the 24dp gap sits inside the colored card; swapping
            // clip and background would leave square corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .background(ColorPalette.SurfaceDark)
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // correo electrónico
                OutlinedTextField(
                    value = email.value,
                    onValueChange = { email.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = LoginComposables.emailLabel,
                    leadingIcon = LoginComposables.emailIcon,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                    singleLine = true,
                    colors = fieldColors
                )
                // The email field's ImeAction.Next moves on to the password field below, whose
                // Done action submits. The password stays masked by PasswordVisualTransformation
                // unless passwordVisible is true, and its trailing content receives that same
                // holder.
                Spacer(modifier = Modifier.height(16.dp))

                // contraseña
                OutlinedTextField(
                    value = password.value,
                    onValueChange = { password.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = LoginComposables.passwordLabel,
                    leadingIcon = LoginComposables.passwordIcon,
                    trailingIcon = { PasswordFieldContent(passwordVisible = passwordVisible) },
                    visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { viewModel.onLoginClick(email.value, password.value) }
                    ),
                    singleLine = true,
                    colors = fieldColors
                )

                // Done and the button send the same untrimmed values; trimming and all validation
                // happen in onLoginClick, so neither entry point checks input itself.
                Spacer(modifier = Modifier.height(24.dp))
                // isLoading is true only while the view model holds Loading, which is after local
                // validation passes and until the repository result arrives.
                ActionButton(
                    text = "Entrar",
                    onClick = {
                        viewModel.onLoginClick(email.value, password.value)
                    },
                    variant = ButtonVariant.Primary,
                    modifier = Modifier.fillMaxWidth(),
                    isLoading = uiState.value is LoginState.Loading
                )
            }
        }
    }
}
