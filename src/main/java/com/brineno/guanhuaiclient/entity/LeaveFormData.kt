package com.brineno.guanhuaiclient.entity

/**
 * A leave application carries the applicant's own department code separately from the department
 * the leave is filed under. Dates are kept as strings, so no date format is enforced here.
 */
data class LeaveFormData(
    val userId: Int,//申请人用户编号
    val userName: String,//申请人名称
    val otherFiles: List<OtherFile>,//附件
    val importantLevel: Int,//重要级别
    val days: Double,//请假天数
    val askForLeave: Int,//请假类型
    val askForLeaveValue: String,//请假类型描述
    val ownDeptCode: String,//申请人所属部门码
    val deptCode: String,//请假所属部门
    val deptName: String,//请假所属部门名称
    val startDate: String,//请假起始日期
    val backDate: String,//请假结束日期
    val address: String,//请假地点
    val reason: String,//请假原因
    val remark: String//备注
)
