package com.zendetor.job.base;

import androidx.lifecycle.ViewModel;

/**
 * An empty view model for screens that make no requests.
 */
public class NormalViewModel extends ViewModel {
}
