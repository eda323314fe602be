// Members of unnamed.ClickRouter left out of the build: the default case of onClick, another version's ad-view click (dramerex.c11); the program builds ClickRouter only with listed cases.
package unnamed;

public final class ClickRouter {
            default:
                ((dramerex.c11) target).a$1(2);
                break;
}
