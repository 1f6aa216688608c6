/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.solribex.life.mvvm.vm

import com.solribex.life.base.BaseViewModel

class WorkDetailsActivityVM : BaseViewModel() {

}
