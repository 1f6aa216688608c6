/*
 * Declares no fields or requests of its own and only extends BaseViewModel.
 */
package com.solribex.life.mvvm.vm

import com.solribex.life.base.BaseViewModel

class IMHomeFragmentVM : BaseViewModel(){

}
