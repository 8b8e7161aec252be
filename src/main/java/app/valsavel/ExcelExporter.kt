package app.valsavel

import java.io.File
import pf.v_2
import xf.k_2
import xf.l_2
import xf.q_2

/**
 * Call createSheetWithColumns before writeHeaders or writeRows. Only it runs initFormats, and the
 * formats stay null until then.
 */
object ExcelExporter {

    var storagePath: String = "/sdcard/Download/ixsavel"

    private var titleBook: l_2? = null
    private var valueBook: l_2? = null
    private var headerBook: l_2? = null
    private var plainBook: l_2? = null
    private var plainFormat: k_2? = null
    private var headerFormat: k_2? = null
    private var titleFormat: k_2? = null
    private var valueFormat: k_2? = null

    /**
     * If q_2 is thrown midway, the formats after that point stay null. The exception is only
     * printed.
     */
    private fun initFormats() {
        try {
            titleBook = l_2(l_2.r, 14, l_2.w)
            titleBook!!.G(vf.e_2.W)
            titleFormat = k_2(titleBook)
            titleFormat!!.d0(vf.a_2.f)
            titleFormat!!.i0(vf.b_2.c, vf.c_2.e)
            titleFormat!!.h0(vf.e_2.R)
            titleFormat!!.g0(true)
            valueBook = l_2(l_2.r, 10, l_2.w)
            valueFormat = k_2(valueBook)
            valueFormat!!.d0(vf.a_2.e)
            valueFormat!!.i0(vf.b_2.c, vf.c_2.e)
            valueFormat!!.h0(vf.e_2.p0)
            valueFormat!!.g0(true)
            plainBook = l_2(l_2.r, 12)
            plainFormat = k_2(plainBook)
            plainFormat!!.d0(vf.a_2.e)
            plainFormat!!.i0(vf.b_2.c, vf.c_2.e)
            plainFormat!!.g0(true)
            headerBook = l_2(l_2.r, 12)
            headerBook!!.G(vf.e_2.k)
            headerFormat = k_2(headerBook)
            headerFormat!!.d0(vf.a_2.f)
            headerFormat!!.i0(vf.b_2.c, vf.c_2.e)
            headerFormat!!.h0(vf.e_2.R)
            headerFormat!!.g0(true)
        } catch (e: q_2) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the file, then rewrites it in place. args[i] goes at position (i, col) on the first
     * sheet, where col comes from that sheet's d().
     */
    fun writeHeaders(file: File, args: Array<String>) {
        val measureExcel = v_2.l(file)
        val sheett = measureExcel.j(0)
        val col = sheett.d()
        System.out.println(col)
        val writebook = v_2.f(file, measureExcel)
        val sheet = writebook.g(0)
        for (i in args.indices) {
            val label = xf.f_2(i, col, args[i], headerFormat)
            sheet.e(label)
        }
        writebook.h()
        writebook.e()
    }

    /**
     * Same steps as writeHeaders, but the cells use plainFormat.
     */
    fun writeRows(file: File, args: Array<String>) {
        val measureExcel = v_2.l(file)
        val sheett = measureExcel.j(0)
        val col = sheett.d()
        System.out.println(col)
        val writebook = v_2.f(file, measureExcel)
        val sheet = writebook.g(0)
        for (i in args.indices) {
            val label = xf.f_2(i, col, args[i], plainFormat)
            sheet.e(label)
        }
        writebook.h()
        writebook.e()
    }

    /**
     * The file lives under storagePath, and the directory and file are created if missing.
     * Failures are printed, not thrown, and the workbook is closed in finally even after an error.
     */
    fun createSheetWithColumns(filePath: String, sheetName: String, colName: Array<String>) {
        initFormats()
        var workbook: xf.p? = null
        try {
            val file = File(storagePath)
            if (!file.exists()) {
                file.mkdirs()
            }
            val exFile = File(file, filePath)
            if (!exFile.exists()) {
                try {
                    exFile.createNewFile()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            workbook = v_2.e(exFile)
            // The sheet goes in at index 0, which is the sheet writeHeaders and writeRows open.
            val sheet = workbook!!.f(sheetName, 0)
            sheet.f(0, 350)
            sheet.f(1, 300)
            sheet.f(2, 350)
            val title = xf.f_2(0, 0, filePath, titleFormat)
            sheet.e(title)
            for (i in colName.indices) {
                val test = xf.f_2(i, 0, colName[i], valueFormat)
                sheet.e(test)
            }
            sheet.b(0, 340)
            workbook.h()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // workbook stays null if v_2.e failed, so there is nothing to close.
            workbook?.let { wb ->
                try {
                    wb.e()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
