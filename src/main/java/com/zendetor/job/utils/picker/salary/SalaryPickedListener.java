/*
 * Callback for a salary picker, receiving both bounds in one call.
 */
package com.zendetor.job.utils.picker.salary;

/**
 * A salary range was picked: the lower and the upper bound, as the codes the salary list uses.
 */
public interface SalaryPickedListener {
    void onSalaryPicked(String minSalary, String maxSalary);
}
