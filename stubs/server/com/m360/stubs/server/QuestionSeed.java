// Stand-in for the learning platform's HTTP API: the seed of the fill-the-gaps, order and open
// questions, and of the area, bongo and screencast questions.
package com.m360.stubs.server;

/**
 * The fill-the-gaps, order and open questions of the "Checks" course, with their
 * corrections (the open question has none: it is not checked). The "Spot and show" course holds
 * the area question (its correction is in the course area's seed), a bongo (played on a computer,
 * with a correction to read once played) and a screencast, which are not checked either; the
 * recording of the screencast answered on the platform is a media of its own.
 */
final class QuestionSeed {
    private QuestionSeed() {}

    static final String COURSE_SEED = """
        {
          "courses": [
            {
              "_id": "course-checks", "company": "c-northwind", "author": "u-alice",
              "name": "Checks", "description": "Words, steps and your own account of a drill.",
              "lang": "en", "defaultLang": "en", "translations": ["en"], "canBeOffline": false,
              "stats": {"success": 50.0, "views": 3, "medianTime": 200000},
              "elements": [
                {"_id": "q-gaps-extinguisher", "type": "questions", "name": "The extinguisher"},
                {"_id": "q-order-alarm", "type": "questions", "name": "When the alarm rings"},
                {"_id": "q-open-drill", "type": "questions", "name": "Your last drill"}
              ],
              "options": {"showCorrection": "OnAnswer", "showForum": "Never", "minScore": 50.0, "maxTime": 3600000}
            },
            {
              "_id": "course-spot", "company": "c-northwind", "author": "u-alice",
              "name": "Spot and show", "description": "Find the extinguisher, then show what you would do.",
              "lang": "en", "defaultLang": "en", "translations": ["en"], "canBeOffline": false,
              "stats": {"success": 40.0, "views": 2, "medianTime": 240000},
              "elements": [
                {"_id": "q-area", "type": "questions", "name": "The extinguisher"},
                {"_id": "q-bongo-drill", "type": "questions", "name": "Drill role play"},
                {"_id": "q-screencast-alarm", "type": "questions", "name": "Raise the alarm"}
              ],
              "options": {"showCorrection": "OnAnswer", "showForum": "Never", "minScore": 0.0, "maxTime": 3600000}
            }
          ],
          "elements": [
            {"_id": "q-gaps-extinguisher", "collection": "questions", "questionType": "GAP",
             "question": "Fill in the gaps.", "gapText": "Pull the ___, aim at the ___ of the fire."},
            {"_id": "q-order-alarm", "collection": "questions", "questionType": "ORDER",
             "question": "Put the steps in order.", "orderList": ["Walk to the exit", "Stop working", "Wait at the assembly point"]},
            {"_id": "q-open-drill", "collection": "questions", "questionType": "OPEN", "openMode": "TEXT",
             "question": "How did your last drill go?"},
            {"_id": "media-floor-plan", "collection": "medias", "type": "image", "name": "Floor plan",
             "company": "c-northwind", "extension": "png", "isDownloadable": false},
            {"_id": "q-bongo-drill", "collection": "questions", "questionType": "BONGO",
             "question": "Play the fire warden in a drill with your team."},
            {"_id": "q-screencast-alarm", "collection": "questions", "questionType": "SCREENCAST_DEMO",
             "question": "Record your screen while you raise the alarm in the safety tool."},
            {"_id": "media-alarm-screencast", "collection": "medias", "type": "video", "name": "Raising the alarm",
             "company": "c-northwind", "extension": "mp4", "isDownloadable": true}
          ],
          "corrections": [
            {"question": "q-gaps-extinguisher", "text": "Pin first, then the base of the flames.",
             "gaps": [{"text": "pin", "alternatives": ["safety pin"]}, {"text": "base"}]},
            {"question": "q-order-alarm", "text": "Stop, leave, then wait.",
             "order": [{"label": "Walk to the exit", "index": 1}, {"label": "Stop working", "index": 0}, {"label": "Wait at the assembly point", "index": 2}]},
            {"question": "q-bongo-drill", "text": "A warden leads the team to the assembly point and counts everyone."}
          ]
        }
        """;
}
