/*
 * Builds add and delete for reports on top of four operations that implementations supply.
 * addReport assigns a fresh id and timestamps before inserting, then returns that id.
 */
package reportdao

import com.example.chatbird.model.ReportModel
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.UUIDHelper

interface ReportDao {

    fun getAllReports(): List<ReportModel>

    fun countById(id: String): Int

    fun insertReport(reportInfo: ReportModel)

    fun deleteReportById(id: String)

    fun addReport(reportModel: ReportModel): String {
        LogUtils.d("ReportInfoDao", "add report:", reportModel.toString())
        var id = UUIDHelper.generateUUIDWithoutHyphens()
        // Draws again while countById finds an existing row, so the new id is unique among stored
        // reports.
        while (countById(id) > 0) {
            id = UUIDHelper.generateUUIDWithoutHyphens()
        }
        reportModel.apply {
            setId(id)
            setCreatedAt()
            setUpdatedAt()
        }
        insertReport(reportModel)
        return reportModel.getId()
    }

    fun deleteReport(reportModel: ReportModel) {
        LogUtils.d("ReportInfoDao", "delete report:", reportModel.toString())
        deleteReportById(reportModel.getId())
    }

    companion object
}
