package carol.nameattitute.mynamemeaning;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.Locale;

class NameSearchClickListener implements View.OnClickListener {
    final MainActivity activity;

    NameSearchClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    @SuppressLint({"DefaultLocale", "NewApi"})
    public void onClick(View v) {
        // Whitespace-only input counts as empty and only shows a toast.
        if (this.activity.nameInput.getText().toString().trim().isEmpty()) {
            Toast.makeText(this.activity.getApplicationContext(), "Please Enter the name !", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(this.activity, NameMeaningActivity.class);
        // The untrimmed text is sent, upper-cased with English rules so that "i" matches the
        // database's "I" in any locale. For example, " ann" becomes " ANN".
        intent.putExtra("Name", this.activity.nameInput.getText().toString().toUpperCase(Locale.ENGLISH));
        this.activity.startActivity(intent);
    }
}
