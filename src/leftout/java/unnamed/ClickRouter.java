// Members of unnamed.ClickRouter left out of the build: the default case of onClick, another version's ad-view click (dramerex.c11); the program builds ClickRouter only with listed cases.
package unnamed;

public final class ClickRouter {
            default:
                ((dramerex.c11) target).a$1(2);
                break;
    // Also left out: kinds that nothing in this version constructs: the ad SDK's native-ad click (NativeAd.a, another version's internal) and Material's Snackbar action click (Snackbar.b, the library's own synthetic lambda).
            case 0:
                NativeAd.a((NativeAd) target, view);
                break;

            case 14:
                Snackbar.b((Snackbar) target, view);
                break;

}
