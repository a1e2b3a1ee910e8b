// Stand-in for the Pendo SDK's guide model (sdk.pendo.io.models.GuideModel): the guide a
// GuideShowDeciderInterface is asked about.
package sdk.pendo.io.models;

public class GuideModel {
    private final String guideId;

    public GuideModel(String guideId) {
        this.guideId = guideId;
    }

    public String getGuideId() {
        return guideId;
    }
}
