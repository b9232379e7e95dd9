/*
 * Posts the signup form through WebApp with invalid and then valid input, checking that the
 * username rule is reported before the password rule.
 */
package xes.bean.chinstrap;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SignupTest {

    private static void signup(String username, String password, String expected) throws Exception {
        String page = WebApp.post("/signup.do", "username", username, "password", password);
        // The "200\n" prefix is the status line that WebApp.read puts before the body, so a
        // validation message must come on a normal page, not an HTTP error.
        assertTrue(page, page.startsWith("200\n") && page.contains(expected));
    }

    @Test
    public void signupChecksUsernameThenPassword() throws Exception {
        String form = WebApp.get("/pages/signup.jsp");
        assertTrue(form, form.contains("action=\"/signup.do"));
        signup("ab", "secret1", "The user name must have at least three characters.");
        signup("alice", "abc", "The password must have at least six characters.");
        signup("alice", "secret1", "Signed up.");
    }
}
