/*
 * Declares one yes-or-no decision on showing a guide, given a guide model and a whole-minute
 * delay.
 */
package sdk.pendo.io.actions;

import sdk.pendo.io.models.GuideModel;

public interface GuideShowDeciderInterface {
    boolean shouldShowGuide(GuideModel guideModel, int totalMinutesToDelay);
}
