/*
 * Keeps a page index in LiveData inside a ViewModel, which outlives configuration changes.
 */
package ezee.report.ui.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PageViewModel extends ViewModel {
    private MutableLiveData<Integer> mIndex = new MutableLiveData<>();

    public void setIndex(int index) {
        // LiveData.setValue must be called on the main thread.
        mIndex.setValue(index);
    }
}
