/*
 * Implements callback a(int) for NameMeaningActivity with an empty body, so the value is received
 * and ignored.
 */
package carol.nameattitute.mynamemeaning;

class NameMeaningListener implements com.a.a.g {
    final NameMeaningActivity activity;

    NameMeaningListener(NameMeaningActivity nameMeaningActivity) {
        this.activity = nameMeaningActivity;
    }

    @Override
    public void a(int i) {
    }
}
