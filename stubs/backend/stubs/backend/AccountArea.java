// Part of the backend stand-in (see Backend): the account area of the app's backend (sign-up,
// sign-in and the business and user they make). Its routes are added here, e.g.
//     backend.route("POST", "signin/{email}", request -> Reply.json(200, ...));
package stubs.backend;

final class AccountArea implements Area {

    @Override
    public void register(Backend backend) {
    }
}
