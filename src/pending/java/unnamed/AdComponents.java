/*
 * Component interface that adds an ad session getter and the ad configuration map to
 * BaseComponents.
 */
package unnamed;

public interface AdComponents extends BaseComponents {
    dramerex.vm0 getAdSession();

    AdConfigMap getAdConfig();
}
